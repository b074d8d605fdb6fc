#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aar-files (classes into target/classes or, for test-only
# AARs, target/test-classes) and compiles the app's resources with every AAR's resources through
# Debian's aapt into R.java files (one per package) and target/resources.ap_ for Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="${1:-$base/target}"
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "android-res.sh: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2; exit 1; }

rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes"
unpack_jar() { # jar, destination
  local tmp; tmp=$(mktemp -d); unzip -qo "$1" -d "$tmp"; rm -rf "$tmp/META-INF"; cp -r "$tmp/." "$2"; rm -rf "$tmp"; }

res_dirs=(); packages=()
for scope in main test; do
  dest="$t/classes"; [ "$scope" = test ] && dest="$t/test-classes"
  for aar in "$t/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d="$t/aar/$(basename "$aar" .aar)"
    [ "$scope" = test ] && [ -e "$t/aar-files/main/$(basename "$aar")" ] && continue
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$jar" ] && unpack_jar "$jar" "$dest"; done
    [ "$scope" = main ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_dirs+=(-S "$d/res"); packages+=("$pkg")
    fi
  done
done

# Constructs of aapt2 that aapt v1 rejects, rewritten without loss:
# <attr format=".." name="android:x"/> inside a declare-styleable (constraintlayout 2.x), <id name=".."/>,
# and android:lStar (API 31, unknown to framework-res 29) kept under the R field name the library reads.
find "$t/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<attr format="[a-z|]+" name="android:([A-Za-z]+)"/>#<attr name="android:\1"/>#g' \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
  -e 's#<id name="([^"]+)"/>#<item type="id" name="\1"/>#g'

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" \
  -A "$base/src/main/assets" -I "$framework" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$base/src/main/assets
PROPS
