#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AAR dependencies that maven-dependency-plugin copied
# to target/aars, puts their classes on the class paths (the app's into target/classes, the tests'
# into target/test-classes), and makes R and target/resources.ap_ with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.telmelix.rrkysdq
WORK=$T/aar-unpacked
GEN=$T/generated-sources/r
rm -rf "$WORK" "$GEN"
mkdir -p "$WORK" "$GEN" "$T/classes" "$T/test-classes"

res_args=()
lib_packages=()
for aar in "$T"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$WORK/$name
  unzip -qo "$aar" -d "$dir"
  dest=$T/test-classes
  [ -f "$T/aars/main/$name.aar" ] && dest=$T/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest" -x 'META-INF/*' >/dev/null 2>&1 || [ $? = 11 ]; fi
  done
  [ "$dest" = "$T/classes" ] || continue
  if [ -d "$dir/res" ]; then
    # Debian's aapt (API 29) can't read folders for API 30 and above, nor some newer forms.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
    lib_packages+=("$pkg:$dir/R.txt")
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  --custom-package "$APP" \
  -J "$GEN" -F "$T/resources.ap_"

# Each library gets a small R whose inner classes extend the app R's, which holds every id.
sed -i 's/public static final class /public static class /' "$GEN/com/telmelix/rrkysdq/R.java"
for entry in "${lib_packages[@]}"; do
  pkg=${entry%%:*}
  rtxt=${entry#*:}
  out=$GEN/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    awk '{print $2}' "$rtxt" | sort -u | while read -r type; do
      if grep -q "public static class $type " "$GEN/com/telmelix/rrkysdq/R.java"; then
        echo "  public static final class $type extends $APP.R.$type {}"
      fi
    done
    echo "}"
  } > "$out"
done
