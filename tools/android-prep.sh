#!/bin/bash
# Run by exec-maven-plugin in generate-sources (arguments: the pom's exclusion list), after dependency:copy-dependencies put the AARs in
# target/aar-files. 1) unzip each AAR into target/aar/NAME/; 2) unzip its classes.jar and libs/*.jar into
# target/classes; 3) compile the app's resources together with every AAR's res/ with Debian's aapt
# against framework-res.apk (API 29).
# Outputs: target/generated-sources/aapt/**/R.java (app package + each AAR package that has resources)
#          target/resources.ap_ (binary resources + manifest + assets, fed to Robolectric).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# 0) the app's sources, less the pom's exclusion list (the arguments: paths under the app package)
rm -rf "$T/main-src" && mkdir -p "$T" && cp -r src/main/java "$T/main-src"
for x in "$@"; do rm -rf "$T/main-src/com/valneren/kingjamesbiblelite/$x"; done
CLASSES=$T/classes
mkdir -p "$CLASSES" "$T/aar"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    case "$n" in  # pre-AndroidX libraries: rewrite android.support to AndroidX first
      core-0.8.6.2|library-1.1.7|library-material-*|library-2.0.3|twowayview-*)
        java -cp "$(echo "$T"/jetifier/*.jar | tr ' ' :)" tools/Jetify.java "$f" "$T/jetified.aar" && mv "$T/jetified.aar" "$f" ;;
    esac
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
    # aapt (v1) rejects two forms that aapt2-built AARs use: <id name=".."/> (wants <item type="id">)
    # and a format="" on an android: attr inside <declare-styleable> (constraintlayout 2.1.x)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      # and forward references to ids declared later in a layout: "@id/x" -> "@+id/x"
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF'
    done
  fi
done
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/aapt
rm -rf "$GEN" && mkdir -p "$GEN"
res_args=(-S src/main/res)           # first -S wins on a clash: the app overrides its libraries
pkgs=(com.nortanex.amazingspinner)   # the app's own view library package, with its R
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_" \
  --extra-packages "$extra"
echo "aapt: R.java for $(find "$GEN" -name R.java | wc -l) packages; $T/resources.ap_ $(stat -c %s "$T/resources.ap_") bytes"
