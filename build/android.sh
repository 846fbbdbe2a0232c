#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that the dependency plugin copied into
# target/aars, puts their classes on the class path, relocates the support-library percent
# classes to androidx.percentlayout.widget, and runs Debian's aapt to make R and the resource
# package that Robolectric loads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res=()
pkgs=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  unzip -qo "$f" -d "$d"
  # Robolectric's own AARs (androidx.test) belong to the tests only.
  case "$n" in
    monitor-*|espresso-*) dest="$T/test-classes" ;;
    *) dest="$T/classes" ;;
  esac
  jars=()
  [ -f "$d/classes.jar" ] && jars+=("$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  for j in "${jars[@]}"; do
    if [[ "$n" == percent-* ]]; then
      java -jar "$T/tools/jarjar.jar" process build/percent.rules "$j" "$d/relocated.jar"
      j="$d/relocated.jar"
    fi
    unzip -qo "$j" -d "$dest"
  done
  if [ "$dest" = "$T/classes" ] && [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    if [ -d "$d/res/values" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  fi
done
pkgs+=(cn.obbevan.ocr)

aapt package -f -m --auto-add-overlay -I "$FRAMEWORK" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sellaria.app
PROPS
