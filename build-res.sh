# Unpacks the AARs into classes/; aapt makes R and the resource apk that Robolectric reads.
set -e
mkdir -p r classes/com/android/tools
for a in dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || res="$res -S $d/res"
  pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F r.apk --extra-packages ${pkgs#:}
echo "android_resource_apk=$PWD/r.apk" > classes/com/android/tools/test_config.properties
