#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes, resources compiled once), links the app's and the
# libraries' resources with Debian's aapt2 against framework-res.apk, and writes one R class per
# package (tools/rclasses.py).
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/generated-sources/r
libs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); d=$T/aar/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    if [ -d "$d/res" ]; then
      # API 29's framework lacks the system colours that values-v31 names
      find "$d/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
      [ -f "$d/res/values/values.xml" ] && sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' "$d/res/values/values.xml"
      aapt2 compile --dir "$d/res" -o "$d/res.zip"
    fi
    touch "$d/.done"
  fi
  [ -f "$d/res.zip" ] && libs+=(-R "$d/res.zip")
done
rm -f $T/classes/module-info.class $T/app-res.zip
aapt2 compile --dir src/main/res -o $T/app-res.zip
aapt2 link --auto-add-overlay -I $FW --manifest src/main/AndroidManifest.xml "${libs[@]}" -R $T/app-res.zip \
  --output-text-symbols $T/R.txt -o $T/resources.ap_
python3 tools/rclasses.py $T
