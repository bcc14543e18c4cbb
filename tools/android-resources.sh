#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# into TARGET/aar, puts their classes into TARGET/classes, then runs Debian's aapt over the app's and
# the libraries' resources to make R (app, libraries, br.kleberf65) and TARGET/resources.ap_.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aar="$target/aar"
apk="$target/resources.ap_"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/assets"

# Nothing changed since the last run: skip (the AARs, the manifest and src/main/res are the inputs).
if [ -f "$apk" ] && [ -z "$(find "$aar" "$base/src/main/AndroidManifest.xml" "$base/src/main/res" "$base/src/main/assets" -newer "$apk" 2>/dev/null | head -1)" ] \
   && [ -n "$(ls "$target/classes" 2>/dev/null)" ]; then
  exit 0
fi

res_args=()
packages=(br.kleberf65)
for file in "$aar"/*.aar; do
  name=$(basename "$file" .aar)
  dir="$aar/$name"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$file" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 rejects some aapt2-era library resources: rewrite them to forms it reads.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$target/assets/"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$target/assets/"; fi

rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" -A "$target/assets" \
  -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$apk"
