#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes, makes R with Debian's aapt
# and writes the test_config.properties through which Robolectric finds the resources.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$root/target}
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

# 1. AAR classes (and their bundled jars) onto the class path; res for aapt
extra=()
res=()
[ -d "$root/src/main/res" ] && res+=(-S "$root/src/main/res")
[ -d "$root/stubs/res" ] && res+=(-S "$root/stubs/res")
for aar in "$out"/aars/*.aar; do
  [ -e "$aar" ] || continue
  d="$out/aar/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && { unzip -q -o "$j" -d "$out/classes" -x 'META-INF/*' || { rc=$?; [ $rc -eq 1 ] || [ $rc -eq 11 ]; }; }
    done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && extra+=("$pkg")
  fi
done
[ -f "$root/stubs/res-packages.txt" ] && extra+=($(cat "$root/stubs/res-packages.txt"))

# 2. R and the resource apk
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
IFS=: ; pkgs="${extra[*]:-}"; unset IFS
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  ${pkgs:+--extra-packages "$pkgs"} -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.velnevia.apartment.butler.ctzc
PROPS
