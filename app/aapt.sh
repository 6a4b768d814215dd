#!/bin/bash
# Compiles src/main/res with the unpacked libraries' res folders through Debian's aapt:
# writes R for the app and for every other package whose code reads one, the resource
# package target/resources.ap_, and the config Robolectric reads it through.
set -e
cd "$(dirname "$0")"
root=$(cd .. && pwd)
libs="$root/aar/target/unpacked"
res=(-S "$root/src/main/res")
packages="evderel.webview:com.example.operationshell"
for lib in "$libs"/*/; do
  [ "$(basename "$lib")" = "monitor-1.8.0" ] && continue
  [ -d "$lib/res" ] && res+=(-S "$lib/res")
  pkg=$(grep -o 'package="[^"]*"' "$lib/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages="$packages:$pkg"
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r --extra-packages "$packages" \
  -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.cydevo.caocaoloan
PROPS
