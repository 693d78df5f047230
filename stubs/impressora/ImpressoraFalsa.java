// Stand-in for the MP-4200 TH thermal printer, a device these machines lack: one print service of
// that name, whose jobs write the document's bytes, unchanged, to standard output.
package impressora;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;

public class ImpressoraFalsa extends PrintServiceLookup implements InvocationHandler
{
	private final PrintService impressora = (PrintService) cria(PrintService.class);

	private Object cria(Class<?> tipo)
	{
		return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { tipo }, this);
	}

	@Override
	public Object invoke(Object proxy, Method metodo, Object[] args) throws Exception
	{
		switch (metodo.getName())
		{
			case "getName":
				return "MP-4200 TH";
			case "createPrintJob":
				return cria(DocPrintJob.class);
			case "print":
				((Doc) args[0]).getStreamForBytes().transferTo(System.out);
				System.out.flush();
				return null;
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			default:
				return null;
		}
	}

	/**
	 * Flavor and attributes are ignored and the single service is returned, whereas a real lookup
	 * returns only the services that support them.
	 */
	@Override
	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes)
	{
		return getPrintServices();
	}

	@Override
	public PrintService[] getPrintServices()
	{
		return new PrintService[] { impressora };
	}

	@Override
	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes)
	{
		return new MultiDocPrintService[0];
	}

	@Override
	public PrintService getDefaultPrintService()
	{
		return impressora;
	}
}
