#!/usr/bin/env python3
# Stand-in for the sign-in and licence server (tests and local runs only).
# Listens on 127.0.0.1:7880 (the client's cpbz_port) and refuses every command:
# "YH2" login, "YH4" logout, "YH7" daily report and "BZK4" statistics all get the 3-byte
# reply "E" 0x01 0x00, which the client's login handler (msg 18) reads as refusal code
# 65523+1 = 65524 and shows as "非有效的注册码"; it is not the "88" a logout needs nor
# the "66"+n a daily report needs. It never answers with a success. Other data: no reply.
import socketserver, sys

REFUSAL = b"E\x01\x00"
COMMANDS = (b"YH2", b"YH4", b"YH7", b"BZK4")


class Handler(socketserver.BaseRequestHandler):
    def handle(self):
        data = self.request.recv(64)
        if data.startswith(COMMANDS):
            self.request.sendall(REFUSAL)


socketserver.ThreadingTCPServer.allow_reuse_address = True
socketserver.ThreadingTCPServer.daemon_threads = True
port = int(sys.argv[1]) if len(sys.argv) > 1 else 7880
socketserver.ThreadingTCPServer(("127.0.0.1", port), Handler).serve_forever()
