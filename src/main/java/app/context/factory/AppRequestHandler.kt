package app.context.factory

import android.content.Context
import m.d.d.f_2
import m.d.h.a
import m.d.h.c_2

class AppRequestHandler(appContext: Context):c_2()
{

    /**
     * Forwards the request and callback to the superclass unchanged.
     */
    override fun d(request: f_2, callback: a?)
    {
        super.d(request, callback)
    }
}
