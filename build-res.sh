#!/usr/bin/env bash
# Run by Maven (generate-sources) in place of the Android Gradle plugin: unpacks every .aar that
# pom.xml copied, puts its classes on the main (or test) classpath, then lets Debian's aapt compile
# src/main/res with the libraries' resources into the R classes and target/resources.ap_, the
# resource package Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=() packages=()
for aar in "$T"/aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  dest="$T/test-classes"
  [ -e "$T/aar-main/$name.aar" ] && dest="$T/classes"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    # aapt reads only the old form of an id declaration.
    { grep -rlE "<id name=" "$dir/res" 2>/dev/null || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
  fi
  if [ "$dest" = "$T/classes" ]; then
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

aapt package -f -m --auto-add-overlay --min-sdk-version 21 \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.cp.royalgroup
EOF
