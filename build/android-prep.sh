#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources). Needs Debian packages: aapt android-framework-res unzip.
# 0. the sources in the build: src/main/java less what build/not-built.txt names -> target/src-built;
#    kapt's copy of them and of stubs/, without the checked-in *_GeneratedInjector.java -> target/kapt-sources
# 1. AAR classes.jar (+ libs/*.jar) -> target/classes   (so they are on every compile/test class path)
# 2. aapt: R.java for the app + every AAR package, and the resource apk target/resources.ap_
# 3. un-shade the Kotlin Android Extensions compiler plugin for kotlin-maven-plugin
# 4. com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR="$1"; T="$BASEDIR/target"
AARS="$T/aars"; GEN="$T/generated-sources/r"; CLASSES="$T/classes"
FRAMEWORK="${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1)
mkdir -p "$CLASSES" "$GEN" "$T/test-classes/com/android/tools"

# 0. sources
rm -rf "$T/src-built" "$T/kapt-sources"; mkdir -p "$T/src-built" "$T/kapt-sources"
# not-built.txt: one path prefix a line; a line "!prefix" takes a part of an excluded folder back in
(cd "$BASEDIR/src/main/java" && find . -type f | sed 's|^\./||' | sort) > "$T/all-sources.txt"
sed -n 's/^\([^#!].*\)$/^\1/p' "$BASEDIR/build/not-built.txt" > "$T/excl.txt"
sed -n 's/^!\(.*\)$/^\1/p' "$BASEDIR/build/not-built.txt" > "$T/incl.txt"
{ grep -v -f "$T/excl.txt" "$T/all-sources.txt" || true; grep -f "$T/incl.txt" "$T/all-sources.txt" || true; } | sort -u > "$T/built-sources.txt"
tar -C "$BASEDIR/src/main/java" -cf - -T "$T/built-sources.txt" | tar -C "$T/src-built" -xf -
for d in "$T/src-built" "$BASEDIR/stubs"; do
  tar -C "$d" --exclude='*_GeneratedInjector.java' --exclude='*.md' -cf - . | tar -C "$T/kapt-sources" -xf -
done

# unzip each AAR copied by maven-dependency-plugin:copy-dependencies
rm -rf "$AARS"; mkdir -p "$AARS"
for f in "$T"/aar-files/*.aar; do n=$(basename "$f" .aar); unzip -q -o "$f" -d "$AARS/$n"; done
# aapt v1 cannot read some aapt2-era syntax found in AAR res/values*.xml:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format="float" name="android:a"/> -> <attr name="android:a"/> (re-declaring a framework attr's format)
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

# 1. classes of every unpacked AAR (sorted for determinism)
extra_pkgs=(); res_args=(-S "$BASEDIR/src/main/res")
for d in $(ls -d "$AARS"/*/ | sort); do
  d=${d%/}
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$CLASSES"
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"; done; fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # only libraries that have resources need an R class with the app's ids
    if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then extra_pkgs+=("$p"); fi
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
# com.obdatro.architecture: the workflow library module's R, made from the app's resources
extra=$(printf '%s\n' "${extra_pkgs[@]}" com.obdatro.architecture | sort -u | grep -vx "$APP_PKG" | paste -sd: -)

# 2. aapt (v1, Debian). First -S wins, so app res come first; AAR res are overlays.
rm -f "$T/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${res_args[@]}" -J "$GEN" --extra-packages "$extra" \
  --output-text-symbols "$T" -F "$T/resources.ap_"

# 3. Kotlin Android Extensions plugin, relocated to the unshaded IntelliJ packages
TOOLS="$T/tools"
if [ ! -f "$TOOLS/kotlin-android-extensions-unshaded.jar" ]; then
  java -cp "$TOOLS/asm.jar:$TOOLS/asm-commons.jar" "$BASEDIR/build/Relocate.java" \
    "$TOOLS/kotlin-android-extensions.jar" "$TOOLS/kotlin-android-extensions-unshaded.jar"
fi

# 4. Robolectric's build-system API (read from the test class path)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
