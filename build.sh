#!/usr/bin/env bash
# Unpacks the AARs that Maven copies to target/aar (their classes into target/classes) and links
# all resources with Debian's aapt into target/app.apk, writing the libraries' R classes to target/gen.
set -e
cd "$(dirname "$0")"
t=target
rm -rf $t/gen $t/x
mkdir -p $t/gen $t/classes
res=(-S src/main/res)
packages=
for aar in $t/aar/*.aar; do
  d=$t/x/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name=...> nor a format on an android: attr.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      's/<id name=/<item type="id" name=/g; s/(<attr) format="[^"]*"( name="android:)/\1\2/g' {} +
    res+=(-S "$d/res")
  fi
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen --extra-packages "${packages#:}" -F $t/app.apk
# The committed R of the app package stays.
rm $t/gen/com/lorvilio/kalimmax/R.java
