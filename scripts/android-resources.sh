#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that copy-dependencies put under target/aar
# (classes of the app's into target/classes, of the tests' into target/test-classes), then makes
# R and the resources apk that Robolectric loads, with Debian's aapt.
set -euo pipefail
target=$1
out=$target/aar/unpacked
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$target"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/$name
    unzip -q -o "$aar" -d "$dir"
    main=false
    [ -e "$target/aar/main/$name.aar" ] && main=true
    classes=$target/test-classes
    $main && classes=$target/classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if $main && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        # aapt v1 does not read <id name="x"/>; it reads <item type="id" name="x"/>
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
rm -rf "$target/classes/META-INF" "$target/test-classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.apk"
echo "android_resource_apk=$(cd "$target" && pwd)/resources.apk" \
    > "$target/test-classes/com/android/tools/test_config.properties"
