#!/bin/bash
# Build step run by the pom (generate-sources), with jarjar's class path as $1. Unpacks the AARs
# that Maven copied to target/aar, puts their classes into target/classes (as an APK holds its
# libraries), relocates ratingdialog's support-library references to androidx (as Jetifier would),
# then links the app's and the libraries' resources with Debian's aapt into R sources and the
# resource APK that Robolectric reads.
set -e
t=$PWD/target
rm -rf "$t/aar-x"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() packages=()
for aar in "$t"/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ "$(basename "$d")" = ratingdialog ]; then
    java -cp "$1" org.pantsbuild.jarjar.Main process <(printf '%s\n' \
      'rule android.support.v7.app.** androidx.appcompat.app.@1' \
      'rule android.support.v4.content.** androidx.core.content.@1' \
      'rule android.support.v4.graphics.drawable.** androidx.core.graphics.drawable.@1') \
      "$d/classes.jar" "$d/androidx.jar"
    mv "$d/androidx.jar" "$d/classes.jar"
  fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name=...> nor a format on an android: attr.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "$d/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -A src/main/assets -J "$t/generated-sources/r" -F "$t/resources.apk" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.beldevia.modbarbies
EOF
