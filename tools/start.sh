#!/usr/bin/env bash
# Starts the app under Robolectric (its host here): App from the manifest, then the LAUNCHER activity and the
# screens that the start path opens; prints what each screen shows and writes a PNG of it under target/start/.
# Exits non-zero, naming the class, while a class of the start path is not in the build yet.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true
