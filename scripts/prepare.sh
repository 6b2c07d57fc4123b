#!/usr/bin/env bash
# Runs at generate-sources: unpacks the AARs into the class paths and makes R and the resource apk
# with Debian's aapt, plus the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools" "$T/apk"

res_args=()
packages=()
for scope in main test; do
    dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
    for aar in "$T"/aar/$scope/*.aar; do
        [ -e "$aar" ] || continue
        # the test folder repeats the main AARs; only the test-only ones are taken from it
        [ "$scope" = test ] && [ -e "$T/aar/main/$(basename "$aar")" ] && continue
        dir=$T/aar-unpacked/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] || continue
            unzip -qo "$jar" -d "$dest"
        done
        [ "$scope" = main ] || continue
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        [ -d "$dir/res" ] || continue
        mkdir -p "$dir/res/values"
        # aapt v1 rejects some aapt2-only syntax of the AARs' values files
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
            -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
            -e 's/<id name=/<item type="id" name=/g' {} +
        if [ -f "$dir/R.txt" ]; then
            {
                echo '<resources>'
                awk '$2 == "id" { printf "    <item type=\"id\" name=\"%s\"/>\n", $3 }' "$dir/R.txt"
                echo '</resources>'
            } > "$dir/res/values/aar-ids.xml" 2>/dev/null || true
        fi
        res_args+=(-S "$dir/res")
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_args[@]}" \
    --extra-packages "$extra" \
    -J "$T/generated-sources/r" -F "$T/apk/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/apk/resources.ap_
android_custom_package=com.dalvilix.android
PROPS
