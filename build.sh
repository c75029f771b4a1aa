# AAR step, then tests.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId
cd target
for a in dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes; mkdir -p $d/res
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); s="$s -S $d/res"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -F res.apk -J . $s --extra-packages ${p#:}
javac -d classes $(find . -name R.java)
cd ..; mvn -ntp test
