/*
 * Holds the details of one item of mail logged at the gate as a plain bean. Each setter stores its
 * argument unchanged and each getter returns it, with no checks or conversions, so no rule ties
 * the fields together and every String field reads null until it is set.
 */
package zalbelix;

/**
 * dados da correspondencia recebida na portaria
 */
public class Recibo
{
	/**
	 * Plain int, so it reads 0 until it is set.
	 */
	private int co_item_correio;
	private String data_hora;
	private String item;
	private String obs;
	private String porteiro;
	private String unidade;
	private String dataHoraImpressao;

	public int getCo_item_correio()
	{	return co_item_correio;
	}

	public void setCo_item_correio(int co_item_correio)
	{	this.co_item_correio = co_item_correio;
	}

	public String getData_hora()
	{	return data_hora;
	}

	public void setData_hora(String data_hora)
	{	this.data_hora = data_hora;
	}

	public String getItem()
	{	return item;
	}

	public void setItem(String item)
	{	this.item = item;
	}

	public String getObs()
	{	return obs;
	}

	public void setObs(String obs)
	{	this.obs = obs;
	}

	public String getPorteiro()
	{	return porteiro;
	}

	public void setPorteiro(String porteiro)
	{	this.porteiro = porteiro;
	}

	public String getUnidade()
	{	return unidade;
	}

	public void setUnidade(String unidade)
	{	this.unidade = unidade;
	}

	public String getDataHoraImpressao()
	{	return dataHoraImpressao;
	}

	public void setDataHoraImpressao(String dataHoraImpressao)
	{	this.dataHoraImpressao = dataHoraImpressao;
	}
}
