#!/bin/sh
# Run by the build: packages the manifest and src/main/res into target/res.apk at the ids
# that R.java gives, for Robolectric, and takes androidx.test:monitor's classes out of its AAR.
# $1 is the android-all jar and $2 the monitor AAR, as Maven resolves them.
set -e
rm -rf target/res target/monitor
mkdir -p target && cp -r src/main/res target/res
awk '/ class /{type=$5} / int /{id=$6; sub(";", "", id); if (type == "style") gsub("_", ".", $4)
  printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, $4, id}
  BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/net/norririx/app/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/res.apk \
  -I "$1"
unzip -qo "$2" classes.jar -d target/monitor
