#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. copies src/main/java into target/src-build, leaving out the files that the pom's
#     excluded.sources lists (they do not compile yet; README names them);
#  2. unzips the AAR dependencies and puts their classes on the class path (target/classes,
#     and target/test-classes for test-only AARs);
#  3. runs Debian's aapt once over the app's and the AARs' resources, which writes R for the
#     manifest package and every --extra-packages name, and the resource APK Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$1
excluded=${2:-}

rm -rf "$t/src-build" && mkdir -p "$t/src-build"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | sort > "$t/all-sources.txt"
printf '%s\n' $excluded | sed '/^$/d' | sort -u > "$t/excluded-sources.txt"
comm -23 "$t/all-sources.txt" "$t/excluded-sources.txt" > "$t/built-sources.txt"
(cd "$base/src/main/java" && tar cf - -T "$t/built-sources.txt") | tar xf - -C "$t/src-build"
# stubs/ likewise, for entries of the list that start with stubs/
rm -rf "$t/stubs-build" && mkdir -p "$t/stubs-build"
if [ -d "$base/stubs" ]; then
  (cd "$base" && find stubs -type f \( -name '*.java' -o -name '*.kt' \)) | sort | comm -23 - "$t/excluded-sources.txt" \
    | sed 's|^stubs/||' > "$t/built-stubs.txt"
  (cd "$base/stubs" && tar cf - -T "$t/built-stubs.txt") | tar xf - -C "$t/stubs-build"
fi

unpack() { # dir of AARs, output folder for classes
  local src=$1 out=$2
  mkdir -p "$out"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    local dir="$t/aar-unpacked/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      # aapt 1 does not know the short <id name=".."/> form, nor a format on android: attributes,
      # and wants an id declared (@+id) where a layout first names it
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} + 2>/dev/null || true
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    fi
    [ -f "$dir/classes.jar" ] && (cd "$out" && unzip -qo "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && (cd "$out" && unzip -qo "$jar" -x 'META-INF/*' 2>/dev/null || true); done
  done
  return 0
}
unpack "$t/aar" "$t/classes"
unpack "$t/aar-test" "$t/test-classes"

resdirs=() packages=()
for aar in "$t"/aar/*.aar; do
  [ -e "$aar" ] || continue
  dir="$t/aar-unpacked/$(basename "$aar" .aar)"
  # the old support library is there for its classes only (see pom.xml); its resources clash
  # with AndroidX's under the same names
  case "$(basename "$aar")" in com.android.support.*) continue ;; esac
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
packages+=(com.lanrorex.bizlib com.lanrorex.sharelib)
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

cfg="$t/generated-test-resources/com/android/tools"
mkdir -p "$cfg"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.lanrorex.manage\n' \
  "$base/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$cfg/test_config.properties"
