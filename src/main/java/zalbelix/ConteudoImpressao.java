/*
 * Builds a plain-text mail-arrival notice from a Recibo and prints it: a print service is first
 * located by a fixed name substring, then the notice goes out as one print job and the cutter
 * command as a second job.
 */
package zalbelix;

public class ConteudoImpressao {
	
	/**
	 * monta o aviso de correspondencia e o envia para a impressora
	 * @param recibo dados da correspondencia recebida
	 */
	public static void imprimirRecibo(final Recibo recibo)
	{
		final String printer = "MP-4200 TH";
		
		Impressora impressora = new Impressora();
		// Must run before imprime, which otherwise has no service to use and shows a dialog
		// instead of printing.
		impressora.detectaImpressoras(printer);
		
		String  retorno = "******************************************\n";
		retorno += "    Condominio Jardim Exemplo\n\n";
		retorno += "         AVISO DE CORRESPONDeNCIA\n";
		retorno += "******************************************\n\n";
		retorno += "Recebido em  : "+ recibo.getData_hora() +"\n";
		retorno += "Destinatario : "+ recibo.getUnidade() + "\n";
		retorno += "Nr. Objeto   : "+ recibo.getCo_item_correio() + " - " + recibo.getItem()+ "\n";
		retorno += "Ag. Portaria : "+ recibo.getPorteiro()+ "\n";
		retorno += "Observacao   :\n";
		retorno += recibo.getObs();
		retorno += "\n\n\n\n";
		retorno += "------------------------------------------\n";
		retorno += "        Assinatura do morador\n";
		retorno += "       " + recibo.getDataHoraImpressao() +"\n";
		retorno += "\n\n\n\n";
		
		impressora.imprime(retorno);
		impressora.acionarGuilhotina();
	}
}
