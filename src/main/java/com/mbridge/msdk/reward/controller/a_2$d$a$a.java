/*
 * Callback that reports to the a_2 controller reached through this$2.this$1.this$0. Every captured
 * value comes from the a_2$d at this$2.this$1, except the five-argument a's val$c, which comes
 * from this$2. The six-argument a succeeds when val$d is non-null and its a check passes on val$c,
 * val$e and val$f. Under the Y guard it then logs, calls the controller's a, records val$c in
 * metrics if present, and calls f.d. Other outcomes call access$37000 and, under the X guard,
 * record an error in metrics and pass it on through h_2.access$34900.
 */
package com.mbridge.msdk.reward.controller;

import com.mbridge.msdk.foundation.tools.o0_2;

class a_2$d$a$a implements com.mbridge.msdk.reward.adapter.b_2.o {
    final a_2$d$a this$2;

    a_2$d$a$a(a_2$d$a callback) {
        this$2 = callback;
    }

    @Override
    public void a(String placementId, String unitId, String requestId, String localRequestId, String extra,
            com.mbridge.msdk.videocommon.a_2.a_3 campaign) {
        a_2$d task = this$2.this$1;
        com.mbridge.msdk.reward.adapter.c_2 adapter = task.val$d;
        if (adapter != null && adapter.a(task.val$c, task.val$e, task.val$f)) {
            if (this$2.this$1.this$0.f != null && !this$2.this$1.this$0.Y) {
                // Y is set before the calls below, so repeated successes after the first do
                // nothing while Y remains true.
                this$2.this$1.this$0.Y = true;
                o0_2.a("RewardVideoController", "Cache onVideoLoadSuccess");
                a_2$d owner = this$2.this$1;
                owner.this$0.a(owner.val$c);
                a_2$d current = this$2.this$1;
                com.mbridge.msdk.foundation.same.report.metrics.c_2 metrics = current.a;
                if (metrics != null) {
                    metrics.b(current.val$c);
                }
                this$2.this$1.this$0.f.d(unitId, requestId, this$2.this$1.a);
                return;
            }
        } else {
            a_2 controller = this$2.this$1.this$0;
            a_2.access$37000(controller, requestId, controller.T);
            if (this$2.this$1.this$0.f != null && !this$2.this$1.this$0.X) {
                this$2.this$1.this$0.X = true;
                com.mbridge.msdk.foundation.error.b_2 error = com.mbridge.msdk.foundation.error.a_2.a(880015,
                        "errorCode: 3505 errorMessage: tpl temp preload success but isReady false");
                a_2$d owner = this$2.this$1;
                // Lazily creates the a_2$d's metrics object, which b and a are then called on.
                if (owner.a == null) {
                    owner.a = new com.mbridge.msdk.foundation.same.report.metrics.c_2();
                }
                a_2$d current = this$2.this$1;
                current.a.b(current.val$c);
                this$2.this$1.a.a(error);
                a_2.h_2.access$34900(this$2.this$1.this$0.f, error, this$2.this$1.a);
            }
        }
    }

    @Override
    public void a(String placementId, String unitId, String requestId, com.mbridge.msdk.videocommon.a_2.a_3 campaign,
            com.mbridge.msdk.foundation.error.b_2 error) {
        a_2$d$a callback = this$2;
        a_2 controller = callback.this$1.this$0;
        // Takes val$c from the a_2$d$a itself, not from the requestId argument.
        a_2.access$37000(controller, callback.val$c, controller.T);
        if (this$2.this$1.this$0.f != null && !this$2.this$1.this$0.X) {
            this$2.this$1.this$0.X = true;
            // With a null error the message is skipped, yet the null is still recorded and
            // forwarded.
            if (error != null) {
                error.c("errorCode: 3303 errorMessage: tpl temp preload failed");
            }
            a_2$d task = this$2.this$1;
            if (task.a == null) {
                task.a = new com.mbridge.msdk.foundation.same.report.metrics.c_2();
            }
            a_2$d owner = this$2.this$1;
            owner.a.b(owner.val$c);
            this$2.this$1.a.a(error);
            a_2.h_2.access$34900(this$2.this$1.this$0.f, error, this$2.this$1.a);
        }
    }
}
