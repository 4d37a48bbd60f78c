#!/bin/sh
# One-time machine setup: Debian's aapt (aapt1, Android 10) and framework-res.apk (API 29).
set -e
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res
fi
aapt version
