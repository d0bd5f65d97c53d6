#!/usr/bin/env bash
# Android build step, run by Maven in generate-sources (Maven puts no .aar on a class path):
# unpacks the copied AARs' classes into the class output, makes the app's database from its SQL
# text, and runs Debian's aapt for R.java and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
RES=()
unpack() { # $1: scope folder under target/aars, $2: where the classes go
    mkdir -p "$2"
    for aar in "$T/aars/$1"/*.aar; do
        [ -e "$aar" ] || continue
        d="$T/aar/$(basename "$aar" .aar)"
        rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        if [ "$1" = compile ] && [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
    done
}
unpack compile "$T/classes"
unpack test "$T/test-classes"

mkdir -p "$T/assets/databases" "$T/generated-sources/r" "$T/tmp"
rm -f "$T/assets/databases/english_grammer.db"
sqlite3 "$T/assets/databases/english_grammer.db" < src/main/sql/english_grammer.sql

aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" --auto-add-overlay \
    --extra-packages android.support.v7.appcompat:android.support.design:android.support.v7.recyclerview:android.support.transition \
    -A "$T/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
echo "android_resource_apk=$(pwd)/$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
