#!/bin/sh
set -e
mvn -q test-compile
awk '/class/{t=$5}/0x/{print "com.lorbelix.geography22672:" t "/" $4 " = " $6}' src/main/java/com/lorbelix/geography22672/R.java | tr -d ';' > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
