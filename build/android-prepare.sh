#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (target/classes, target/test-aar-classes) and makes R for the app and every library with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-aar-classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar
res_args=()
packages=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d $T/classes 2>/dev/null || true
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in $T/test-aars/*.aar; do
    dir=$T/aar/test-$(basename "$aar" .aar)
    [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir" && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d $T/test-aar-classes 2>/dev/null || true; }
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx cn.telmedex.user | paste -sd: -)
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I $FRAMEWORK --extra-packages "$extra" -F $T/resources.ap_
ROOT=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$ROOT/$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=cn.telmedex.user
PROPS
