#!/bin/bash
# Unzips each copied .aar into target/unpacked/NAME and merges the classes.jar files of
# target/aars into target/aar-classes.jar (and of target/test-aars into target/test-aar-classes.jar).
set -e
cd "$(dirname "$0")/target"
rm -rf unpacked
for kind in aars test-aars; do
  rm -rf "merged-$kind"; mkdir -p "merged-$kind"
  for f in "$kind"/*.aar; do
    name=$(basename "$f" .aar)
    rm -rf "unpacked/$name"; mkdir -p "unpacked/$name"
    (cd "unpacked/$name" && jar xf "../../$f")
    if [ -f "unpacked/$name/classes.jar" ]; then
      (cd "merged-$kind" && jar xf "../unpacked/$name/classes.jar")
    fi
  done
  rm -rf "merged-$kind/META-INF/MANIFEST.MF"
  jar cf "${kind%s}-classes.jar" -C "merged-$kind" .
done
