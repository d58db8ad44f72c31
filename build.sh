#!/bin/sh
set -e
m=~/.m2/repository
mvn -q test-compile
mkdir -p target/res/values
awk -F'[ ;]+' 'BEGIN{print "<resources>"} /class [a-z]+ \{/{t=$6} /int/{n=$5; sub(/^Base_Theme_/,"Base.Theme.",n); sub(/^Theme_/,"Theme.",n)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $7 "\"/>"; if (t == "id") print "<item type=\"id\" name=\"" n "\"/>"}
  END{print "</resources>"}' src/main/java/com/ralnerex/science15527/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/app.ap_
cd target/test-classes
jar xf $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
