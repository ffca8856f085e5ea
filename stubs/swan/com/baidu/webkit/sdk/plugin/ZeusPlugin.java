// Stand-in for the mini-app runtime: its browser-kernel plug-in; here only the command a plug-in
// receives from a page.
package com.baidu.webkit.sdk.plugin;

public class ZeusPlugin {

    public static class Command {
        /** The command name. */
        public String what;
        /** The command's payload going in, and its result coming out. */
        public Object obj;

        public Command(String what, Object obj) {
            this.what = what;
            this.obj = obj;
        }
    }
}
