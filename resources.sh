#!/bin/bash
# Links the app's and the AARs' resources with aapt2 under R.java's ids.
set -e
t=target
for a in $t/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && libs="$libs -R $d.zip"
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
awk '$4 == "class" { c = $5 } $3 == "int" { n = $4; if (c == "style") gsub(/_/, ".", n); printf "tech.quadador.vegapdf:%s/%s = 0x%x\n", c, n, $6 }' \
  src/main/java/tech/quadador/vegapdf/R.java > $t/ids
aapt2 compile --dir src/main/res -o $t/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  -A src/main/assets --stable-ids $t/ids --auto-add-overlay $t/app.zip $libs \
  --extra-packages ${packages#:} --java $t/gen -o $t/resources.ap_
rm -r $t/gen/tech
javac -d $t/classes $(find $t/gen -name R.java)
