#!/usr/bin/env bash
# Unpacks the AAR dependencies (their classes go to target/classes) and compiles the app's and the
# AARs' resources with aapt2: R classes for every package, and the resource table Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
pkgs=()
overlays=()
mkdir -p target/classes target/res-flat target/aar
# vico's compose POMs import a compose BOM that the registry lacks, so Maven can't read them as
# dependencies: these AARs are fetched alone (the old dependency plugin reads no POM model).
for a in compose compose-m3; do
  if [ ! -f "target/aars/vico-$a.aar" ]; then
    mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:2.8:copy \
      -Dartifact="com.patrykandpatrick.vico:$a:2.0.0-alpha.28:aar" -DoutputDirectory=target/aars
    mv "target/aars/$a-2.0.0-alpha.28.aar" "target/aars/vico-$a.aar"
  fi
done
for f in target/aars/*.aar; do
  n=$(basename "$f" .aar); d=target/aar/$n
  if [ ! -d "$d" ]; then unzip -qo "$f" -d "$d"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d target/classes; fi; done
  # The framework resources here are of API 29: attributes of later APIs are left out.
  if [ -f "$d/res/values/values.xml" ]; then sed -i '/name="android:lStar"/d' "$d/res/values/values.xml"; fi
  rm -rf "$d"/res/*-v3[0-9]*
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "target/res-flat/$n.zip"; overlays+=(-R "target/res-flat/$n.zip"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
aapt2 compile --dir src/main/res -o target/res-flat/app.zip
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
mkdir -p target/generated-sources/r
aapt2 link --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --java target/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${assets[@]}" -o target/resources.ap_ \
  "${overlays[@]}" -R target/res-flat/app.zip
mkdir -p target/test-classes/com/android/tools
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=target/resources.ap_\n' > target/test-classes/com/android/tools/test_config.properties
