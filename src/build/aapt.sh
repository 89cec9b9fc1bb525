#!/usr/bin/env bash
# Compiles app + library resources with Debian's aapt (v1) against Debian's framework-res.apk (API 29):
#  - R.java for the app and for every library package that ships resources (-> generated sources)
#  - a binary resource APK (resources.ap_) and a merged manifest for Robolectric (binary resources mode).
# Usage: aapt.sh <project basedir> <build dir>
set -euo pipefail
BASE="$1"; BUILD="$2"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MAIN_AARS="$BUILD/aar/main"; TEST_AARS="$BUILD/aar/test"
OUT="$BUILD/aapt"; GEN_APP="$BUILD/generated-sources/r-app"; GEN_LIB="$BUILD/generated-sources/r-lib"

# Unpack the AARs copied by maven-dependency-plugin (copy-dependencies) into one folder each.
for scope in main test; do
  for aar in "$BUILD/aar/$scope-files"/*.aar; do
    [ -f "$aar" ] || continue
    d="$BUILD/aar/$scope/$(basename "$aar" .aar)"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      if command -v unzip >/dev/null; then unzip -q -o "$aar" -d "$d"; else (cd "$d" && jar xf "$aar"); fi
    fi
  done
done

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# Up to date? (inputs: this script, app manifest + res, unpacked AARs)
STAMP="$OUT/.stamp"
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" "$0" "$MAIN_AARS" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf "$OUT" "$GEN_APP" "$GEN_LIB"; mkdir -p "$OUT/res" "$GEN_APP" "$GEN_LIB" "$OUT/gen"

pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }

res_args=(-S "$BASE/src/main/res")
extra=()
for dir in "$MAIN_AARS"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ] || continue
  cp -r "$dir/res" "$OUT/res/$name"
  res_args+=(-S "$OUT/res/$name")
  p=$(pkg_of "$dir/AndroidManifest.xml"); [ -n "$p" ] && extra+=("$p")
done

# framework-res 29 lacks attributes added in API 30+ (e.g. android:lStar, API 31, used by androidx.core >= 1.7).
# Drop their uses: declare-styleable children and XML attributes and style items.
NEW_ATTRS='lStar'
find "$OUT/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e "s#<attr name=\"android:($NEW_ATTRS)\"[^>]*/>##g" \
  -e "s#[[:space:]]android:($NEW_ATTRS)=\"[^\"]*\"##g" \
  -e "s#<item name=\"android:($NEW_ATTRS)\">[^<]*</item>##g" \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' 

pkgs=$(IFS=:; echo "${extra[*]}")
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" "${res_args[@]}" ${assets[@]+"${assets[@]}"} \
  ${pkgs:+--extra-packages "$pkgs"} \
  -J "$OUT/gen" -F "$OUT/resources.ap_"

# App R -> r-app (seen by kotlinc and javac); library R classes -> r-lib (javac only).
app_pkg=$(pkg_of "$BASE/src/main/AndroidManifest.xml")
( cd "$OUT/gen" && find . -name R.java ) | while read -r f; do
  d=$(dirname "$f"); p=${d#./}; p=${p//\//.}
  if [ "$p" = "$app_pkg" ]; then dest="$GEN_APP"; else dest="$GEN_LIB"; fi
  mkdir -p "$dest/$d"; cp "$OUT/gen/$f" "$dest/$f"
done

# Manifest for Robolectric: the app manifest plus <application> children of test-only AARs
# (ui-test-manifest declares androidx.activity.ComponentActivity for createComposeRule()).
inject="$OUT/test-app-entries.xml"; : > "$inject"
for m in "$TEST_AARS"/*/AndroidManifest.xml; do
  [ -f "$m" ] || continue
  awk '/<application/{f=1; if ($0 ~ /\/>/) f=0; next} /<\/application>/{f=0} f' "$m" >> "$inject"
done
awk -v inj="$inject" '/<\/application>/{while((getline l < inj)>0) print l} {print}' \
  "$BASE/src/main/AndroidManifest.xml" > "$OUT/AndroidManifest.xml"
touch "$STAMP"
echo "aapt: $(ls "$OUT/res" | wc -l) library res dirs, extra packages: ${#extra[@]}"
