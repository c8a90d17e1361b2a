/*
 * Callback whose two a methods report an outcome to the a_2 controller reached through
 * this$2.this$1.this$0, using that controller's fields f, T, X and Y. The six-argument a counts as
 * success only when the captured adapter exists and its a check on captured values returns true;
 * success then calls the controller's a and f.d, once. Every other case, and the five-argument a,
 * calls access$37000. While X is false, it also builds or amends an error, records it in the a_2$b
 * metrics field a, and passes both to h_2.access$34900.
 */
package com.mbridge.msdk.reward.controller;

class a_2$b$a$a implements com.mbridge.msdk.reward.adapter.b_2.o {
    final a_2$b$a this$2;

    a_2$b$a$a(a_2$b$a callback) {
        this$2 = callback;
    }

    @Override
    public void a(String placementId, String unitId, String requestId, String localRequestId, String extra,
            com.mbridge.msdk.videocommon.a_2.a_3 campaign) {
        a_2$b$a callback = this$2;
        a_2$b task = callback.this$1;
        com.mbridge.msdk.reward.adapter.c_2 adapter = task.val$d;
        if (adapter != null && adapter.a(callback.val$b, task.val$c, task.val$e)) {
            // Y is set before reporting, so a later success on the same controller skips this
            // block while Y stays true.
            if (this$2.this$1.this$0.f != null && !this$2.this$1.this$0.Y) {
                this$2.this$1.this$0.Y = true;
                a_2$b$a current = this$2;
                current.this$1.this$0.a(current.val$b);
                this$2.this$1.this$0.f.d(unitId, requestId, this$2.this$1.a);
                return;
            }
        } else {
            a_2 controller = this$2.this$1.this$0;
            // Runs before the X check, so it happens even when no error gets reported.
            a_2.access$37000(controller, requestId, controller.T);
            if (this$2.this$1.this$0.f != null && !this$2.this$1.this$0.X) {
                this$2.this$1.this$0.X = true;
                com.mbridge.msdk.foundation.error.b_2 error = com.mbridge.msdk.foundation.error.a_2.a(880015,
                        "errorCode: 3502 errorMessage: temp preload success but isReady false");
                a_2$b owner = this$2.this$1;
                // Creates the shared metrics object lazily so the b and a calls below never run on
                // null.
                if (owner.a == null) {
                    owner.a = new com.mbridge.msdk.foundation.same.report.metrics.c_2();
                }
                a_2$b$a current = this$2;
                current.this$1.a.b(current.val$b);
                this$2.this$1.a.a(error);
                a_2.h_2.access$34900(this$2.this$1.this$0.f, error, this$2.this$1.a);
            }
        }
    }

    @Override
    public void a(String placementId, String unitId, String requestId, com.mbridge.msdk.videocommon.a_2.a_3 campaign,
            com.mbridge.msdk.foundation.error.b_2 error) {
        a_2$b$a callback = this$2;
        a_2 controller = callback.this$1.this$0;
        // Uses the captured val$d rather than the requestId argument.
        a_2.access$37000(controller, callback.val$d, controller.T);
        if (this$2.this$1.this$0.f != null && !this$2.this$1.this$0.X) {
            this$2.this$1.this$0.X = true;
            error.c("errorCode: 3301 errorMessage: temp preload failed");
            a_2$b task = this$2.this$1;
            if (task.a == null) {
                task.a = new com.mbridge.msdk.foundation.same.report.metrics.c_2();
            }
            a_2$b owner = this$2.this$1;
            owner.a.b(owner.this$0.S);
            this$2.this$1.a.a(error);
            a_2.h_2.access$34900(this$2.this$1.this$0.f, error, this$2.this$1.a);
        }
    }
}
