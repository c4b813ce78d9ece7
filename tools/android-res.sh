#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aars/{main,test}/<artifact>/x.aar): their classes go into
# target/classes (test-only ones into target/test-classes), their res into target/aar/<artifact>/res.
# Then Debian's aapt makes R for the app and for every AAR package, and the resource apk for Robolectric.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
unpack=$target/aar
mkdir -p "$unpack" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack_aar() { # aar file, classes dir
  local aar=$1 classes=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$unpack/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # aapt v1 can't read some newer resource syntax in AARs
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
        -e 's#"@id/#"@+id/#g'
      find "$dir/res" -name '*.xml' -print0 | { xargs -0 -r grep -l 'android:lStar' || true; } | xargs -r sed -i '/android:lStar/d'
    fi
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
    # Kotlin finds a library's top-level functions (koin's androidContext) through its module file
    [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
  done
  return 0
}

main_names=()
for aar in "$target"/aars/main/*/*.aar; do
  [ -f "$aar" ] || continue
  unpack_aar "$aar" "$target/classes"
  main_names+=("$(basename "$aar" .aar)")
done
for aar in "$target"/aars/test/*/*.aar; do
  [ -f "$aar" ] || continue
  n=$(basename "$aar" .aar)
  [[ " ${main_names[*]} " == *" $n "* ]] && continue
  unpack_aar "$aar" "$target/test-classes"
done

res_args=(-S "$base/src/main/res")
packages="org.koin.android:company.tap.gosellapi:com.peldalio.sdk.android:com.beldedor.android.sdk"
for n in "${main_names[@]}"; do
  d=$unpack/$n
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages="$packages:$p"
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" "${assets[@]}" --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# The first commit also names R.id as R.IdResources (PlacesActivity and its binding): the same ids under that name
r=$target/generated-sources/r/com/shawarmahouse/androidapp/R.java
if ! grep -q 'class IdResources' "$r"; then
  ids=$(sed -n '/public static final class id {/,/^    }/p' "$r" | sed 's/class id {/class IdResources {/')
  { sed '$d' "$r"; printf '%s\n}\n' "$ids"; } > "$r.tmp" && mv "$r.tmp" "$r"
fi
