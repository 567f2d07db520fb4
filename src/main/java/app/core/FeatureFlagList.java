package app.core;

public final class FeatureFlagList implements JsonStreamable {
   /**
    * Replaced as a whole array. Readers take one snapshot of it.
    */
   public volatile FeatureFlag2[] features;

   public FeatureFlagList() {
      this(new FeatureFlag2[0]);
   }

   public FeatureFlagList(FeatureFlag2[] features) {
      this.features = features;
   }

   @Override
   public final void toStream(JsonStreamWriter writer) {
      // Read once, so the loop walks one array even if features is replaced mid-write.
      FeatureFlag2[] features = this.features;
      writer.beginArray();
      int count = features.length;

      for(int index = 0; index < count; ++index) {
         FeatureFlag2 feature = features[index];
         String name = feature.name;
         String variant = feature.variant;
         writer.beginObject();
         writer.name("featureFlag");
         writer.value(name);
         // The variant key is omitted when null; featureFlag is always written.
         if(variant != null) {
            writer.name("variant");
            writer.value(variant);
         }

         writer.endObject();
      }

      writer.endArray();
   }
}
