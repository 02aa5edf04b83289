#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files into target/aars/<artifact>/ (classes.jar, res/, manifest).
set -e
cd "$(dirname "$0")/target"
rm -rf aars && mkdir -p aars
for f in aar-files/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "aars/$n" && unzip -q -o "$f" -d "aars/$n"
done
