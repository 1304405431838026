#!/usr/bin/env bash
# Build step, run by Maven in generate-sources after the AARs are copied to target/aar-main and
# target/aar-test: puts their classes on the main and test class paths, makes R and
# target/resources.ap_ with Debian's aapt, and tells Robolectric where the compiled app lies.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/aar"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=()
for scope in main test; do
    out=$t/classes
    [ $scope = test ] && out=$t/test-classes
    for aar in "$t/aar-$scope"/*.aar; do
        d=$t/aar/$(basename "$aar" .aar)
        [ -d "$d" ] && continue
        unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
        done
        [ $scope = test ] && continue
        [ -d "$d/res" ] && res+=(-S "$d/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        # androidx.cardview keeps the R (and its ids) that the app's sources hold.
        [ -s "$d/R.txt" ] && [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.proj.dinocom.fishingspot
PROPS
