/*
 * Value class holding one VPN connection's settings, with equality, hashing and a readable form
 * built from all nine fields. The constructor runs CoreUtils.checkNotNull on each of the six
 * reference fields. copyWith keeps the server id, ignored domains, DNS address, notification
 * activity class name and cipher of the given configuration. It takes the address, phone-wide
 * flag, port and UDP flag from its arguments.
 */
package app.core;

import java.util.ArrayList;

public final class VpnConfiguration {
   public final String serverId;
   public final String address;
   /**
    * The list is stored as passed, so later changes by its owner show up here and in equals and
    * hashCode.
    */
   public final ArrayList<String> ignoredDomains;
   public final String dnsAddress;
   public final boolean isVpnPhoneWideEnabled;
   public final String notificationContentActivityClassName;
   public final int port;
   public final boolean enableUdpForwarding;
   public final String cipher;

   public VpnConfiguration(String serverId, String address, ArrayList<String> ignoredDomains, String dnsAddress, boolean isVpnPhoneWideEnabled, String notificationContentActivityClassName, int port, boolean enableUdpForwarding, String cipher) {
      CoreUtils.checkNotNull(serverId, "serverId");
      CoreUtils.checkNotNull(address, "address");
      CoreUtils.checkNotNull(ignoredDomains, "ignoredDomains");
      CoreUtils.checkNotNull(dnsAddress, "dnsAddress");
      CoreUtils.checkNotNull(notificationContentActivityClassName, "notificationContentActivityClassName");
      CoreUtils.checkNotNull(cipher, "cipher");
      this.serverId = serverId;
      this.address = address;
      this.ignoredDomains = ignoredDomains;
      this.dnsAddress = dnsAddress;
      this.isVpnPhoneWideEnabled = isVpnPhoneWideEnabled;
      this.notificationContentActivityClassName = notificationContentActivityClassName;
      this.port = port;
      this.enableUdpForwarding = enableUdpForwarding;
      this.cipher = cipher;
   }

   /**
    * The ignoredDomains list is passed on by reference, so the copy and the original share one
    * list.
    */
   public static VpnConfiguration copyWith(VpnConfiguration configuration, String address, boolean isVpnPhoneWideEnabled, int port, boolean enableUdpForwarding) {
      String serverId = configuration.serverId;
      CoreUtils.checkNotNull(serverId, "serverId");
      CoreUtils.checkNotNull(address, "address");
      ArrayList<String> ignoredDomains = configuration.ignoredDomains;
      CoreUtils.checkNotNull(ignoredDomains, "ignoredDomains");
      String dnsAddress = configuration.dnsAddress;
      CoreUtils.checkNotNull(dnsAddress, "dnsAddress");
      String notificationContentActivityClassName = configuration.notificationContentActivityClassName;
      CoreUtils.checkNotNull(notificationContentActivityClassName, "notificationContentActivityClassName");
      String cipher = configuration.cipher;
      CoreUtils.checkNotNull(cipher, "cipher");
      return new VpnConfiguration(serverId, address, ignoredDomains, dnsAddress, isVpnPhoneWideEnabled, notificationContentActivityClassName, port, enableUdpForwarding, cipher);
   }

   @Override
   public final String toString() {
      // The output takes the form VpnConfiguration(serverId=..., address=..., ..., cipher=...),
      // with fields in declaration order and the list printed by its own toString.
      StringBuilder builder = new StringBuilder("VpnConfiguration(serverId=");
      builder.append(this.serverId);
      builder.append(", address=");
      builder.append(this.address);
      builder.append(", ignoredDomains=");
      builder.append(this.ignoredDomains);
      builder.append(", dnsAddress=");
      builder.append(this.dnsAddress);
      builder.append(", isVpnPhoneWideEnabled=");
      builder.append(this.isVpnPhoneWideEnabled);
      builder.append(", notificationContentActivityClassName=");
      builder.append(this.notificationContentActivityClassName);
      builder.append(", port=");
      builder.append(this.port);
      builder.append(", enableUdpForwarding=");
      builder.append(this.enableUdpForwarding);
      builder.append(", cipher=");
      return StringBuilderUtils.appendAndClose(builder, this.cipher, ')');
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the same order that equals compares them, with 31 as the multiplier.
      // Each boolean counts as 1 or 0, and the cipher's hash is added last without a further
      // multiply.
      int result = StringHashUtils.hashStep(this.serverId.hashCode() * 31, 31, this.address);
      result = StringHashUtils.hashStep((this.ignoredDomains.hashCode() + result) * 31, 31, this.dnsAddress);
      result = StringHashUtils.hashStep((result + (this.isVpnPhoneWideEnabled ? 1 : 0)) * 31, 31, this.notificationContentActivityClassName);
      result = NumberUtils.hashStep(this.port, result, 31);
      // Example: result 10 with enableUdpForwarding true gives (10 + 1) * 31 = 341, and the
      // cipher's hash is then added to that.
      result = (result + (this.enableUdpForwarding ? 1 : 0)) * 31;
      return this.cipher.hashCode() + result;
   }

   /**
    * Any field added to the class must join equals, hashCode and toString together, or equal
    * objects could hash differently.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VpnConfiguration)) {
         return false;
      } else {
         VpnConfiguration configuration = (VpnConfiguration)other;
         // References are compared with CoreUtils.areEqual and primitives with !=, stopping at the
         // first difference.
         if(!CoreUtils.areEqual(this.serverId, configuration.serverId)) {
            return false;
         } else if(!CoreUtils.areEqual(this.address, configuration.address)) {
            return false;
         } else if(!CoreUtils.areEqual(this.ignoredDomains, configuration.ignoredDomains)) {
            return false;
         } else if(!CoreUtils.areEqual(this.dnsAddress, configuration.dnsAddress)) {
            return false;
         } else if(this.isVpnPhoneWideEnabled != configuration.isVpnPhoneWideEnabled) {
            return false;
         } else if(!CoreUtils.areEqual(this.notificationContentActivityClassName, configuration.notificationContentActivityClassName)) {
            return false;
         } else if(this.port != configuration.port) {
            return false;
         } else if(this.enableUdpForwarding != configuration.enableUdpForwarding) {
            return false;
         } else {
            return CoreUtils.areEqual(this.cipher, configuration.cipher);
         }
      }
   }
}
