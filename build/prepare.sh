#!/bin/bash
# Build step run by Maven (generate-sources): filters the sources, fixes the libraries' resources
# for Debian's aapt, and builds R, the resource table and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Sources: everything under src/main/java but the files listed in build/outside-build.txt.
rm -rf $T/src && mkdir -p $T/src
cp -r src/main/java/. $T/src/
grep -v -e '^#' -e '^$' build/outside-build.txt | while read -r path; do rm -rf "$T/src/$path"; done

# uCrop is built on the old support libraries: rewritten to AndroidX once, as jetifier does.
for f in $T/aar-files/ucrop-*.aar; do
  if [ ! -f "$f.jetified" ] || [ "$f" -nt "$f.jetified" ]; then
    java -cp "$T/jetifier/*" build/Jetify.java "$f" "$f.out" && mv "$f.out" "$f" && touch "$f.jetified"
  fi
done

# AARs: classes (with META-INF/*.kotlin_module) into target/classes, the rest kept for aapt.
mkdir -p $T/classes
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$OLDPWD/$f")
    [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf "$OLDPWD/$d/classes.jar")
  fi
done

# Resources are rebuilt only when the app's resources, the manifest or this build step changed.
if [ -f $T/app.ap_ ] && [ -d $T/generated-sources/r ] && \
   [ -z "$(find src/main/res src/main/AndroidManifest.xml build/prepare.sh build/fix-res.pl $T/aar-files -newer $T/app.ap_ -print -quit)" ]; then
  skip_resources=1
else
  skip_resources=0
fi
if [ $skip_resources = 0 ]; then
  # Library resources: aapt is older than them; drop what it cannot read.
  rm -rf $T/res-libs && mkdir -p $T/res-libs
  args=() packages=()
  for aar in $T/aars/*/; do
    name=$(basename "$aar")
    if [ -f "$aar/AndroidManifest.xml" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
    [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
    cp -r "$aar/res" "$T/res-libs/$name"
    args+=(-S "$T/res-libs/$name")
  done
  # Debian's framework resources are older than API 31: the -v31 and later folders go.
  find $T/res-libs -mindepth 2 -maxdepth 2 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
  find $T/res-libs -name '*.xml' -print0 | xargs -0 -r perl build/fix-res.pl
  pkgs=$(printf '%s\n' "${packages[@]}" | grep -v '^com.galdevik.pomni.wallpaper.screen.background$' | sort -u | paste -sd:)
  rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/app.ap_ || { rm -f $T/app.ap_; exit 1; }
  # android:lStar (API 31) is not in Debian's framework: the libraries' styleable index for it
  # points at their own lStar attr of the same meaning.
  find $T/generated-sources/r -name R.java -print0 | xargs -0 perl -pi -e \
    's/^(\s*public static final int )(\w+)_lStar( *= *\d+;)$/$1$2_lStar$3\n$1$2_android_lStar$3/'
fi

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.galdevik.pomni.wallpaper.screen.background
PROPS
