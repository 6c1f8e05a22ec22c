#!/usr/bin/env bash
# Build-time Android glue for Maven (run by exec-maven-plugin in generate-sources).
#   $1 = project basedir, $2 = project.build.directory
# Input:  $2/aar/main/*.aar, $2/aar/test/*.aar   (copied there by maven-dependency-plugin)
# Output: AAR classes.jar contents -> $2/classes (main AARs) and $2/test-classes (test AARs)
#         R.java (app + library packages) -> $2/generated-sources/aapt
#         compiled resource apk           -> $2/resources.ap_
#         Robolectric build-system config -> $2/test-classes/com/android/tools/test_config.properties
#         empty $2/tmp (the tests' java.io.tmpdir)
set -euo pipefail
base=$1
out=$2
manifest=${ANDROID_MANIFEST:-$base/src/main/AndroidManifest.xml}
appres=${ANDROID_RES:-$base/src/main/res}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$out/generated-sources/aapt
apk=$out/resources.ap_

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

# 1. Explode each AAR to <name>/ and put its classes.jar (and libs/*.jar) on Maven's class path
#    by unzipping it into the output directory (main AARs) or test output directory (test AARs).
explode() { # $1 = dir holding *.aar, $2 = class output dir
    mkdir -p "$2"
    local a d j
    for a in "$1"/*.aar; do
        [ -f "$a" ] || continue
        d=${a%.aar}
        rm -rf "$d"
        unzip -qo "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qqo "$j" -d "$2"; fi
        done
    done
    rm -f "$2/META-INF/MANIFEST.MF"
}
explode "$out/aar/main" "$out/classes"
explode "$out/aar/test" "$out/test-classes"

# 2. Resources: the app's res/ first (first -S wins), then each main AAR that ships resources;
#    each of those gets its own R class (--extra-packages): exactly these libraries reference their R.
res_args=(-S "$appres")
extra=()
for d in "$out"/aar/main/*/; do
    if [ -d "${d}res" ] && [ -n "$(find "${d}res" -type f -print -quit)" ]; then
        res_args+=(-S "${d}res")
        extra+=("$(pkg_of "${d}AndroidManifest.xml")")
    fi
done
rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" "${res_args[@]}" -I "$framework" \
    -J "$gen" --extra-packages "$(IFS=:; echo "${extra[*]}")" \
    -F "$apk"

# 3. Surefire runs the tests with java.io.tmpdir=$out/tmp; it must exist.
mkdir -p "$out/tmp"

# 4. Tell Robolectric (binary resources mode) where the manifest, the apk and the R package are.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$(pkg_of "$manifest")
PROPS
