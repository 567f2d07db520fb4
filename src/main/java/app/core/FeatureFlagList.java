/*
 * Serializes feature flags as a JSON array with one object per entry. Each object holds the name
 * under featureFlag and a variant key written only when the variant is non-null.
 */
package app.core;

public final class FeatureFlagList implements JsonStreamable {
   public volatile FeatureFlagEntry[] features;

   public FeatureFlagList() {
      this(new FeatureFlagEntry[0]);
   }

   public FeatureFlagList(FeatureFlagEntry[] features) {
      this.features = features;
   }

   @Override
   public final void toStream(JsonStreamWriter writer) {
      // The volatile field is read once, so the whole loop walks one array even if the field is
      // swapped meanwhile.
      FeatureFlagEntry[] features = this.features;
      writer.beginArray();
      int count = features.length;

      for(int index = 0; index < count; ++index) {
         FeatureFlagEntry feature = features[index];
         String name = feature.name;
         String variant = feature.variant;
         writer.beginObject();
         writer.name("featureFlag");
         writer.value(name);
         if(variant != null) {
            writer.name("variant");
            writer.value(variant);
         }

         writer.endObject();
      }

      writer.endArray();
   }
}
