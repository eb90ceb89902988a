set -e
which aapt || { apt-get update; apt-get install -y aapt; }
npm i --no-save @capacitor/android@3.9.0
C=node_modules/@capacitor/android/capacitor/src/main L=target/lib
mvn -q dependency:copy-dependencies -DoutputDirectory=$L
for a in $L/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d target/classes; done
sed -i 's/<id /<item type="id" /' $L/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -A $C/assets -S $C/res $(for r in $L/*/res; do echo -S $r; done) -I $L/android-all-*.jar -F target/app.apk -J target/gen --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $L/*/AndroidManifest.xml | paste -sd:)
javac -nowarn -d target/classes -cp "target/classes:$L/*" $(find $C/java target/gen -name '*.java')
mvn test
