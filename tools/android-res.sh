#!/usr/bin/env bash
# Builds the Android resource table with Debian's aapt: unpacks the AAR dependencies (classes onto the
# class path, res/ to aapt), makes R for the app and every package whose R the code names, packs the
# resource APK that Robolectric loads and writes its test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
rm -rf "$t/staged-src" "$t/gen" "$t/aapt"
mkdir -p "$t/classes" "$t/aar" "$t/gen" "$t/aapt/res-fixed" "$t/test-classes/com/android/tools" "$t/test-aar-classes"

# The packages whose R the code names, beside the app's own (com.valvidex.file.R and com.file.handler.R
# are checked in and keep their numbers through res/values/public.xml).
extra=com.ixvevik.android:com.android.optimize:com.android.support.content:butterknife:org.litepal:androidx.legacy.preference:com.tapjoy.sdk:sg.bigo.ads:com.bytedance:com.tradplus.crosspro

resargs=(-S "$base/src/main/res")
for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d="$t/aar/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'; done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && extra="$extra:$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$t/aapt/res-fixed/$n"
    cp -r "$d/res" "$r"
    # aapt v1 reads neither <id name=".."/> nor a format on redeclared android: attributes.
    find "$r" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' \
      -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g'
    resargs+=(-S "$r")
  fi
done
for a in "$t"/test-aars/*.aar; do
  [ -f "$a" ] || continue
  unzip -qo "$a" classes.jar -d "$t/aapt/test-$(basename "$a" .aar)"
  unzip -qo "$t/aapt/test-$(basename "$a" .aar)/classes.jar" -d "$t/test-aar-classes" -x 'META-INF/*'
done

# Every @+id that any layout uses, declared up front (library layouts use ids before creating them).
ids="$t/aapt/ids/values"
mkdir -p "$ids"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$base/src/main/res" "$t/aapt/res-fixed" 2>/dev/null | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/zz_all_ids.xml"
resargs+=(-S "$t/aapt/ids")

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${resargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/gen" --extra-packages "$extra" \
  --output-text-symbols "$t/aapt" -F "$t/aapt/resources.ap_"

mkdir -p "$t/r-classes"
find "$t/gen" -name 'R.java' > "$t/aapt/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$t/classes" @"$t/aapt/r-sources.txt"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/aapt/resources.ap_
android_custom_package=com.valvidex.file.manage.explore
P
