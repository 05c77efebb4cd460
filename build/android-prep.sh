#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar-files, puts their classes into target/classes
# (test-only AARs into target/test-classes), jetifies the libraries named in $JETIFY, runs Debian's
# aapt over the app's res/ and every library's res/ (R for the app and for each library package,
# plus the binary resource APK), and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$BASEDIR"
AARS="$BUILD_DIR/aars"; CLASSES="$BUILD_DIR/classes"; TEST_CLASSES="$BUILD_DIR/test-classes"
GEN="$BUILD_DIR/generated-sources/aapt"; OUT="$BUILD_DIR/android"
mkdir -p "$AARS" "$CLASSES" "$TEST_CLASSES" "$GEN" "$OUT/assets"

unpack() { # aar, classes dir
  local aar="$1" dest="$2" name dir
  name=$(basename "$aar" .aar); dir="$AARS/$name"
  if [ ! -d "$dir" ]; then
    for j in $JETIFY; do
      if [[ "$name" == "$j"* ]]; then
        java -cp "$JETIFIER_CP" "$BASEDIR/build/Jetify.java" "$aar" "$AARS/$name.jetified.aar"
        aar="$AARS/$name.jetified.aar"
      fi
    done
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    # aapt1 rejects three aapt2-era forms; rewrite them in the unpacked copy only
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
      find "$dir/res" -name '*.xml' -path '*layout*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x "META-INF/*" >/dev/null 2>&1 || true
  done
}
for aar in "$BUILD_DIR"/aar-files/main/*.aar; do unpack "$aar" "$CLASSES"; done
for aar in "$BUILD_DIR"/aar-files/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$TEST_CLASSES"; done

RES_ARGS=(); PKGS=()
for aar in "$BUILD_DIR"/aar-files/main/*.aar; do
  dir="$AARS/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$OUT/assets/"
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -A "$OUT/assets" -I "$FRAMEWORK_RES" -J "$GEN" \
  --extra-packages "$EXTRA" -F "$OUT/resources.ap_"
# the app supplies its own Manifest class (the C2D_MESSAGE permission name)
rm -f "$GEN/${APP_PACKAGE//.//}/Manifest.java"

mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
