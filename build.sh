#!/bin/sh
set -e
mvn -q dependency:resolve
repo=~/.m2/repository
rm -rf target/res
mkdir -p target
cp -r src/main/res target
awk 'BEGIN { print "<resources>" }
  $4 == "class" { type = $5 }
  $3 == "int" { if (type == "style") gsub(/_/, ".", $4); sub(/;/, "", $6)
    print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/caltavex/eleven/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/resources.ap_ \
  -I $repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
unzip -p $repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
mvn test
