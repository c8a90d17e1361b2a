#!/usr/bin/env bash
# Copies src/main/java to OUT, less the files that tools/out-of-build.txt names (kotlin-maven-plugin has no
# excludes, and javac's source path would pull excluded Java files back in). Run in generate-sources.
#
#   sources.sh BASEDIR OUT
#
# tools/out-of-build.txt: one path (or glob) a line, relative to src/main/java, then "# why it is out".
set -euo pipefail
base=$1 out=$2
rm -rf "$out" "$(dirname "$out")/classes"   # classes of files now out of the build must not linger
mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
shopt -s globstar nullglob
cd "$out"
while read -r pattern _; do
  case "$pattern" in ''|'#'*) continue ;; esac
  for f in $pattern; do rm -rf "$f"; done
done < "$base/tools/out-of-build.txt"
