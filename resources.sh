#!/usr/bin/env bash
# Runs Debian's aapt over the app's and the unpacked AARs' resources: R for the app and for each
# library package, and the resource apk that Robolectric reads. The AARs' classes go to the
# build's classes folder, where javac and the tests find them.
set -euo pipefail
framework=$1 target=${2:-target}
cd "$(dirname "$0")"
aars=$target/aars
mkdir -p "$target/classes" "$target/generated-sources/r"
res=() packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -e "$dir/.done" ]; then
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dir/classes"
    done
    # Some AARs were built against the old support library: point them at AndroidX.
    python3 jetify.py "$dir/classes"
    cp -r "$dir/classes/." "$target/classes/"
    # aapt 1 reads <id name="x"/> only as <item type="id" name="x"/>.
    [ -f "$dir/res/values/values.xml" ] &&
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
