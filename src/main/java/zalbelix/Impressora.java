package zalbelix;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.swing.JOptionPane;

public class Impressora
{
	/**
	 * Static, so a printer found earlier stays selected for later instances even if a new lookup
	 * finds nothing.
	 */
	private static PrintService impressora = null;

	/**
	 * construtor padrão
	 */
	public Impressora()
	{}

	/**
	 * localiza a impressora desejada
	 */
	public void detectaImpressoras(String impressoraSelecionada)
	{
		try
		{
			DocFlavor df = 	DocFlavor.SERVICE_FORMATTED.PRINTABLE;
			PrintService[] ps = PrintServiceLookup.lookupPrintServices(df, null);

			for (PrintService p : ps)
			{
				if ( p.getName() != null )
				{
					if ( p.getName().contains(impressoraSelecionada) )
					{
						// No break, so when several names match, the last one listed wins.
						impressora = p;
					}
				}

			}

		}catch(Exception e)
		{	e.printStackTrace();

		}
	}

	/**
	 * imprime um dado conteudo na impressora selecionada
	 * @param texto conteudo a ser impresso
	 */
	public boolean imprime(final String texto)
	{
		// Stays false when no printer was found or the job failed.
		boolean retorno = false;
		
		if ( impressora != null )
		{
			try
			{
				DocPrintJob dpj = impressora.createPrintJob();
				// Encoded with the platform default charset; a newline is always appended.
				InputStream is = new ByteArrayInputStream((texto + "\n").getBytes());
				DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;
				Doc doc = new SimpleDoc(is, flavor, null);
				dpj.print(doc, null);

				retorno = true;

			} catch (PrintException e)
			{	e.printStackTrace();
				JOptionPane.showMessageDialog(null, "Erro ao imprimir: " + e.getMessage());

			}
		}
		else
		{
			JOptionPane.showMessageDialog(null, "Nennhuma impressora foi encontrada.");
		}
		
		return retorno;
	}

	/**
	 * Aciona a guilhotina da impressora
	 */
	public void acionarGuilhotina() 
	{
		// Goes through imprime, so it also gets a trailing newline and shows a dialog
		// on failure.
		imprime("\u001Bm");
	}

}
