#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files into target/aars/<artifact>/ (classes.jar, res/, manifest).
set -e
cd "$(dirname "$0")/target"
rm -rf aars && mkdir -p aars
for f in aar-files/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "aars/$n" && unzip -q -o "$f" -d "aars/$n"
done
# expandablerecyclerview was built for the old support library: its classes are moved onto AndroidX.
erv=aars/com.bignerdranch.android.expandablerecyclerview
java ../../Relocate.java $erv/classes.jar $erv/androidx.jar android/support/v7/widget/ androidx/recyclerview/widget/ \
  android/support/annotation/ androidx/annotation/
mv $erv/androidx.jar $erv/classes.jar
