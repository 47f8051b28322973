package app.context.factory

import android.content.Context
import repolizer.Request
import repolizer.ResponseService
import repolizer.provider.webservice.NetworkResponse

class AppRequestHandler(appContext: Context):ResponseService()
{

    /**
     * Forwards the request and response to the superclass unchanged.
     */
    override fun handle(request: Request, response: NetworkResponse?)
    {
        super.handle(request, response)
    }
}
