#!/bin/bash
# Starts the two stand-ins in the background on 127.0.0.1 and waits until both listen:
# the sign-in/licence server on port 7880 (signin_stub.py) and the data file server on
# port 8088, Python's http.server over files/ (made by tools/make_stub_files.py).
# A stand-in already listening is left as it is. The app reaches them through the setting
# -Dhkwy.xgbz.server=127.0.0.1:8088 (pom.xml, surefire argLine).
cd "$(dirname "$0")" || exit 1
up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
if ! up 7880; then nohup python3 signin_stub.py >/dev/null 2>&1 & fi
if ! up 8088; then nohup python3 -m http.server 8088 --bind 127.0.0.1 --directory files >/dev/null 2>&1 & fi
for _ in $(seq 50); do
  up 7880 && up 8088 && exit 0
  sleep 0.2
done
echo "stubs/start.sh: the stand-ins did not start" >&2
exit 1
