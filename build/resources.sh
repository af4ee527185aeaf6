#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (classes into the class output folders, res/ to aapt)
# and runs Debian's aapt over the app's manifest and resources to make the R classes and the
# resource table that Robolectric loads. Called by Maven at generate-sources: $1 is target/.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_args=()
packages=com.dalretec.apppublicmodule
unpack() { # $1: aar file, $2: class folder
    local aar=$1 dir=$aars/$(basename "$1" .aar)
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
        # Debian's aapt v1 reads no <id name=".."/> shorthand
        find "$dir/res" -name '*.xml' -path '*values*' -exec \
            sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    fi
    [ -f "$dir/classes.jar" ] && (cd "$2" && jar xf "$dir/classes.jar" && rm -rf META-INF)
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
}
main_list=$(tr ':' '\n' < "$target/aars-main.txt")
for aar in $main_list; do unpack "$aar" "$target/classes"; done
for aar in $(tr ':' '\n' < "$target/aars-test.txt"); do
    grep -qxF "$aar" <<< "$main_list" || unpack "$aar" "$target/test-classes"
done

aapt package -f -m --auto-add-overlay --custom-package com.ralbevan.chat \
    -I "$framework" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
