#!/usr/bin/env bash
# Android resource step for the Maven build (no Gradle, no Android SDK).
# Input : target/aar-classpath.txt, target/aar-test-classpath.txt, target/android-all-path.txt
#         (written by maven-dependency-plugin:build-classpath, ':'-separated paths)
# Output: target/aar/<name>/          each AAR unpacked
#         target/classes/             every AAR's classes.jar (+ libs/*.jar) unzipped -> on compile & test class path
#         target/generated-sources/r  R.java for the app package and every AAR package (aapt --extra-packages)
#         target/app-res.apk          compiled resources (+ manifest, assets) handed to Robolectric
#         target/test-classes/com/android/tools/test_config.properties  (read by Robolectric 4.18.1)
#         target/kotlinc/android-all.jar  android-all without META-INF/*.kotlin_module, for kotlinc 1.7 only
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res_args=(-S src/main/res)
[[ -d stubs/res ]] && res_args+=(-S stubs/res)
pkgs=(com.quaderen.rxlibrary com.quaderen.jiguang)
IFS=':' read -r -a main_aars < "$T/aar-classpath.txt" || true
IFS=':' read -r -a all_aars < "$T/aar-test-classpath.txt" || true
for aar in "${all_aars[@]}"; do
  [[ "$aar" == *.aar ]] || continue
  # test-scope AARs (androidx.test:monitor from Robolectric): classes to test-classes, no resources
  scope=test; classes_dir="$T/test-classes"
  for m in "${main_aars[@]}"; do if [[ "$m" == "$aar" ]]; then scope=main; classes_dir="$T/classes"; fi; done
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [[ ! -f "$dir/AndroidManifest.xml" ]]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    # aapt1 vs. AAR resources written for aapt2: <id name=x/> -> <item type="id" .../>;
    # a format= on a framework attr reference ("android:alpha") is a redefinition error in aapt1
    if [[ -d "$dir/res" ]]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      # aapt1 rejects forward references to ids declared later in the same file
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [[ -f "$jar" ]]; then unzip -q -o "$jar" -d "$classes_dir"; fi
  done
  [[ $scope == main ]] || continue
  if [[ -d "$dir/res" ]]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [[ -n "$pkg" && "$pkg" != "$APP_PKG" ]]; then pkgs+=("$pkg"); fi
done
rm -rf "$T"/{classes,test-classes}/{META-INF/MANIFEST.MF,module-info.class,META-INF/versions}

# kotlinc 1.7 cannot parse the Kotlin 1.9 META-INF/*.kotlin_module files inside android-all 15:
# the kotlin-compile step uses this copy without them.
if [[ ! -f "$T/kotlinc/android-all.jar" ]]; then
  mkdir -p "$T/kotlinc"
  cp "$(cat "$T/android-all-path.txt")" "$T/kotlinc/android-all.jar"
  zip -q -d "$T/kotlinc/android-all.jar" 'META-INF/*.kotlin_module'
fi

asset_args=()
[[ -d src/main/assets ]] && asset_args=(-A src/main/assets)
extra=$(IFS=':'; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} \
  -F "$T/app-res.apk"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath "$T")/app-res.apk
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: ${#pkgs[@]} R packages, R.java in $T/generated-sources/r, resources in $T/app-res.apk"
