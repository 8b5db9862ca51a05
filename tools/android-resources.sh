#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after dependency:copy-dependencies
# put every AAR into target/aar/<scope>/).  Does what AGP would do for unit tests:
#   1. explodes each AAR; its classes.jar (+ libs/*.jar) go into target/classes
#      (compile/provided/runtime scope) or target/test-classes (test scope), so
#      kotlinc, javac and surefire all see them without any class-path trickery;
#   2. merges the AARs' <activity> elements into a copy of the app manifest;
#   3. runs Debian's aapt over the app's res/ plus every AAR's res/ to produce
#      R.java for the app package and for every AAR package (--extra-packages),
#      and target/android/resources.ap_ for Robolectric (binary resources mode);
#   4. writes target/test-classes/com/android/tools/test_config.properties.
# Usage: android-resources.sh <basedir> <build-dir> <framework-res.apk>
set -euo pipefail
BASEDIR=$1 TARGET=$2 FWRES=$3
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets
AAR=$TARGET/aar
OUT=$TARGET/android
GEN=$TARGET/generated-sources/aapt

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FWRES" ] || { echo "$FWRES missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$OUT" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

# package="..." of a manifest
manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

# ---- 1. explode AARs, copy their classes (redone only when the AAR set changes) --
mkdir -p "$AAR"
STAMP=$OUT/aars.stamp LIST=$OUT/aar-classes.list
NEW_STAMP=$(cd "$AAR" && find . -name '*.aar' -printf '%p %s %T@\n' | sort)
if [ ! -f "$STAMP" ] || [ "$(cat "$STAMP")" != "$NEW_STAMP" ] \
   || [ ! -f "$TARGET/classes/.aar-classes" ] || [ ! -f "$TARGET/test-classes/.aar-classes" ]; then
  # forget what a previous AAR set put into target/(test-)classes
  [ -f "$LIST" ] && tr '\n' '\0' < "$LIST" | xargs -0 rm -f
  rm -rf "$OUT/exploded" "$LIST"
  for f in $(find "$AAR" -name '*.aar' | sort); do
    scope=$(basename "$(dirname "$f")") name=$(basename "$f" .aar)
    dir=$OUT/exploded/$scope/$name
    mkdir -p "$dir" && unzip -qq -o "$f" -d "$dir"
    # Debian's aapt is v1 and links against API 29: rewrite the aapt2-only
    # <id name=".."/> form, drop android:lStar (API 31; androidx.core's ColorStateListItem)
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '\#<attr name="android:lStar"[[:space:]]*/>#d' {} +
      find "$dir/res" -name '*.xml' -exec sed -i -e 's#[[:space:]]android:lStar="[^"]*"##g' {} +
      # ... and the qualifier folders for API 30 and later, whose attributes it doesn't know
      find "$dir/res" -mindepth 1 -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
    fi
    case $scope in test) dest=$TARGET/test-classes ;; *) dest=$TARGET/classes ;; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # first AAR wins, except META-INF/services files, which are concatenated
      all=$(unzip -Z1 "$jar")
      entries=$(grep -v -e '/$' -e '^META-INF/MANIFEST.MF$' <<<"$all" || true)
      [ -n "$entries" ] || continue
      sed "s#^#$dest/#" <<<"$entries" >> "$LIST"
      svcs=$(grep '^META-INF/services/' <<<"$entries" || true)
      excl=()
      grep -qx 'META-INF/MANIFEST.MF' <<<"$all" && excl+=(META-INF/MANIFEST.MF)
      [ -n "$svcs" ] && excl+=('META-INF/services/*')
      unzip -qq -n "$jar" -d "$dest" ${excl[@]+-x "${excl[@]}"}
      for svc in $svcs; do
        mkdir -p "$dest/$(dirname "$svc")"; { unzip -p "$jar" "$svc"; echo; } >> "$dest/$svc"
      done
    done
  done
  echo "$NEW_STAMP" > "$STAMP"
  touch "$TARGET/classes/.aar-classes" "$TARGET/test-classes/.aar-classes"
fi

# ---- 2. manifest: the app's plus the <activity> elements of every AAR manifest
# (e.g. ui-test-manifest's androidx.activity.ComponentActivity, needed by
# createComposeRule()).  Robolectric registers activities from the *binary* manifest
# in resources.ap_, so this merged file is what aapt compiles.  AAR providers,
# services and receivers (androidx.startup...) are deliberately not merged.
activities_of() {
  awk '/<activity([[:space:]>]|$)/ { grab = 1; buf = "" }
       grab { buf = buf $0 "\n"; s = buf; sub(/^[^<]*<activity/, "", s); i = index(s, ">")
              if (i > 0 && (substr(s, i - 1, 1) == "/" || buf ~ /<\/activity>/)) { printf "%s", buf; grab = 0 } }' "$1"
}
LIB_ACTIVITIES=$(for m in "$OUT"/exploded/*/*/AndroidManifest.xml; do activities_of "$m"; done)
LIB_ACTIVITIES="$LIB_ACTIVITIES" awk '/<\/application>/ && !done { print ENVIRON["LIB_ACTIVITIES"]; done = 1 } { print }' \
  "$MANIFEST" > "$OUT/AndroidManifest.xml"

# ---- 3. aapt -----------------------------------------------------------------
APP_PKG=$(manifest_package "$MANIFEST")
RES_ARGS=(-S "$RES")
EXTRA=()
for dir in "$OUT"/exploded/*/*; do
  # an AAR whose R.txt is empty has no resources and no code using an R class
  if [ -s "$dir/R.txt" ]; then
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && EXTRA+=("$pkg")
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES_ARGS+=(-S "$dir/res")
done
EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")

rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FWRES" \
  -J "$GEN" \
  ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} \
  -F "$OUT/resources.ap_"

# ---- 4. Robolectric build-system config ---------------------------------------
mkdir -p "$OUT/assets" "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$( [ -d "$ASSETS" ] && echo "$ASSETS" || echo "$OUT/assets")
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
