#!/usr/bin/env bash
# Makes the resources APK and every R class in one aapt call (Debian's aapt, linked against Debian's
# framework-res.apk): R for the manifest package, for each package of the app that has one, and for each
# AAR's package. Writes the test_config.properties by which Robolectric finds the resources.
# Usage: aapt.sh <folder of unpacked AARs> <target folder>
set -e
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$1
out=$2
packages="it.evviria.niceoview it.evviria.commons it.evviria.base_settings it.evviria.data it.evviria.connection
it.evviria.json_views it.evviria.login it.evviria.complex_operations it.evviria.proview_receivers
it.evviria.proview_transmitters com.ellelix.manuals_firmwares com.ellelix.mynicepro.installations
com.ellelix.usersettings com.ellelix.wificonfiguration com.ellelix.syncwatcher com.ellelix.proview_keys
it.elretra.nfcmodule.nfc"
args=()
for d in "$aars"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages="$packages $p"
  [ -d "$d/res" ] && args+=(-S "$d/res")
done
extra=$(echo $packages | tr ' ' '\n' | grep -vx it.evviria.niceoview | sort -u | paste -sd:)
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=it.evviria.niceoview
PROPS
